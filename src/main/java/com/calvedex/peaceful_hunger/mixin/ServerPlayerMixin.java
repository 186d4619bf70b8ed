package com.calvedex.peaceful_hunger.mixin;

import com.calvedex.peaceful_hunger.impl.common.config.PeacefulHungerConfig;

import net.minecraft.class_1267;
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerMixin {

  /**
   * Runs at the start of tickRegeneration; cancelling here skips that whole method for the current
   * tick.
   */
  @Inject(
      method = "tickRegeneration",
      at = @At("HEAD"),
      cancellable = true
  )
  private void peaceful_hunger$tickRegeneration$cancelNaturalRegeneration(CallbackInfo ci) {

    // The cast goes through Object because this mixin class is not a class_3222 subtype when
    // compiled; at runtime this is the player instance.
    class_3222 serverPlayer = (class_3222) (Object) this;
    class_3218 serverLevel = serverPlayer.method_51469();
    class_1928 gameRules = serverLevel.method_64395();
    boolean allowedByGameRule = gameRules.method_8355(class_1928.field_19395);
    boolean allowedByPeacefulHunger = PeacefulHungerConfig.getInstance().isNaturalRegenAllowedInPeaceful();

    if (allowedByPeacefulHunger) return; // config allows regeneration, leave vanilla behaviour untouched
    if (!allowedByGameRule) return; // game rule already disables regeneration, nothing to override
    // if we reach here, peaceful hunger config denies regeneration, and game rule allows regen
    if (PeacefulHungerConfig.getInstance().getHungerDifficulty() != class_1267.field_5801) return; // regeneration is left alone outside peaceful hunger

    ci.cancel(); // cancel regeneration
  }

}
