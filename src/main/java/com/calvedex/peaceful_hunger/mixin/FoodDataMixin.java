/*
 * Rewrites two locals in the food data tick: the first stored difficulty becomes the configured
 * hunger difficulty, and the first stored boolean can be forced false by config. Both handlers
 * read the config singleton on every tick.
 */
package com.calvedex.peaceful_hunger.mixin;

import com.calvedex.peaceful_hunger.impl.common.config.PeacefulHungerConfig;

import net.minecraft.class_1267;
import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1702.class)
public class FoodDataMixin {

  @ModifyVariable(
      method = "tick",
      at = @At("STORE"),
      ordinal = 0
  )
  private class_1267 peaceful_hunger$tick$getDifficulty(class_1267 originalHungerDifficulty) {
    // The original value is discarded, so only the config decides the hunger difficulty.
    return PeacefulHungerConfig.getInstance().getHungerDifficulty();
  }

  @ModifyVariable(method = "tick", at = @At("STORE"), ordinal = 0)
  private boolean peaceful_hunger$tick$getNaturalRegeneration(boolean originalNaturalRegeneration) {
    boolean regenAllowedInPeaceful = PeacefulHungerConfig.getInstance().isNaturalRegenAllowedInPeaceful();
    // Example: with regen disallowed and hunger difficulty field_5801, a true original still
    // yields false.
    if (!regenAllowedInPeaceful) {
      // forcefully set to false if natural regen disabled in peaceful and difficulty is peaceful
      // otherwise, just use gamerule setting
      return originalNaturalRegeneration && PeacefulHungerConfig.getInstance().getHungerDifficulty() != class_1267.field_5801;
    }
    return originalNaturalRegeneration;
  }

}
