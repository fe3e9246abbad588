// Test mixin for LoaderMixinTest: injects into a method the stand-in Identifier lacks, so the start must fail.
package ru.zenmelor.worka.worka.brokenmixin;

import net.minecraft.class_2960;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2960.class)
public class BrokenMixin {
	/**
	 * class_2960 has no noSuchMethod here, which is what makes applying this fail; the body never
	 * runs.
	 */
	@Inject(method = "noSuchMethod", at = @At("HEAD"))
	private void worka$broken(CallbackInfo ci) {}
}
