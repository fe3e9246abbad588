// Stand-in for GeckoLib's AnimatableInstanceCache: an animatable's animation state (the stand-in plays no animations).
package software.bernie.geckolib.animatable.instance;

public class AnimatableInstanceCache {}
