// Test mixin for LoaderMixinTest: makes the stand-in NbtCompound's isEmpty answer false, to show mixins really apply.
package ru.zenmelor.worka.worka.brokenmixin;

import net.minecraft.class_2487;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2487.class)
public class AppliedMixin {
	/**
	 * Cancelling at HEAD skips the real body every time, so every compound answers false while
	 * this mixin is applied.
	 */
	@Inject(method = "method_33133", at = @At("HEAD"), cancellable = true)
	private void worka$neverEmpty(CallbackInfoReturnable<Boolean> cir) {
		cir.setReturnValue(false);
	}
}
