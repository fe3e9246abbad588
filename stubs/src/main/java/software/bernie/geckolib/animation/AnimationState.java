// Stand-in for GeckoLib's AnimationState: what a controller's handler sees, through which it sets the animation.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
	private final T animatable;
	private final boolean moving;
	private AnimationController<T> controller;

	public AnimationState(T animatable, boolean isMoving) { this.animatable = animatable; this.moving = isMoving; }

	public T getAnimatable() { return animatable; }
	public boolean isMoving() { return moving; }
	public AnimationController<T> getController() { return controller; }
	public AnimationState<T> withController(AnimationController<T> controller) { this.controller = controller; return this; }
	public PlayState setAndContinue(RawAnimation animation) { controller.setAnimation(animation); return PlayState.CONTINUE; }
}
