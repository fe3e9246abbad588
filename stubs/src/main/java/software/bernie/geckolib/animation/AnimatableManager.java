// Stand-in for GeckoLib's AnimatableManager: its ControllerRegistrar is what an animatable registers its animation
// controllers with (the stand-in plays no animations).
package software.bernie.geckolib.animation;

public class AnimatableManager {
	public static final class ControllerRegistrar {}
}
