// Stand-in for GeckoLib's GeoEntity: an entity animated by GeckoLib (nothing is rendered in the stand-in).
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {}
