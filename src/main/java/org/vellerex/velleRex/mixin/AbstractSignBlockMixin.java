/*
 * Injects at the head of method_49825 in class_2478 and cancels that call unless either hand holds
 * a qualifying item or both hands are empty. The injected method reads both hand stacks, asks the
 * helper whether each qualifies, and then either returns or cancels.
 */
package org.vellerex.velleRex.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2478;
import net.minecraft.class_2625;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2478.class)
public class AbstractSignBlockMixin {
    @Inject(method = "method_49825", at = @At("HEAD"), cancellable = true)
    private void openEditScreen(class_1657 player, class_2625 sign, boolean front, CallbackInfo ci) {

        class_1799 mainHandStack = player.method_6047();
        class_1799 offHandStack = player.method_6079();

        // The edit screen only opens with empty hands or when holding a dye or ink sac
        if (isSignModifier(mainHandStack) || isSignModifier(offHandStack) || mainHandStack.method_7960() && offHandStack.method_7960()) {
            // Returning without cancelling lets the original method body run as usual.
            return;
        }
        // Cancelling at HEAD skips the entire target method body.
        ci.cancel();
    }

    @Unique
    private boolean isSignModifier(class_1799 stack) {
        // A stack qualifies if its item is a class_1769 or it matches either listed class_1802
        // constant.
        return stack.method_7909() instanceof class_1769 || stack.method_31574(class_1802.field_28410) || stack.method_31574(class_1802.field_20414);
    }
}
