/*
 * Applies the same hand rule to the client player class. It injects at the head of method_7311 and
 * cancels that call unless a hand holds a qualifying item or both hands are empty. The helper here
 * is a copy of the one in the common mixin.
 */
package org.vellerex.velleRex.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2625;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class ClientPlayerEntityMixin {
    @Inject(method = "method_7311", at = @At("HEAD"), cancellable = true)
    private void onOpenEditScreen(class_2625 sign, boolean front, CallbackInfo ci) {
        // The cast goes through Object because the mixin class does not extend the target type; at
        // runtime, this is the target instance.
        class_746 player = (class_746) (Object) this;

        class_1799 mainHandStack = player.method_6047();
        class_1799 offHandStack = player.method_6079();

        // The edit screen only opens with empty hands or when holding a dye or ink sac
        if (isSignModifier(mainHandStack) || isSignModifier(offHandStack) || mainHandStack.method_7960() && offHandStack.method_7960()) {
            return;
        }
        // Cancelling here stops method_7311 from running for this call.
        ci.cancel();
    }

    @Unique
    private boolean isSignModifier(class_1799 stack) {
        // This is the same test as the common mixin's helper; change both together or the two
        // checks will disagree.
        return stack.method_7909() instanceof class_1769 || stack.method_31574(class_1802.field_28410) || stack.method_31574(class_1802.field_20414);
    }
}
