package com.calvedex.peaceful_hunger.mixin;

import com.calvedex.peaceful_hunger.impl.common.config.PeacefulHungerConfig;

import net.minecraft.class_1267;
import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1702.class)
public class FoodDataMixin {

  /**
   * Swaps the first class_1267 local stored in tick for the configured hunger difficulty, ignoring
   * the value tick computed itself.
   */
  @ModifyVariable(
      method = "tick",
      at = @At("STORE"),
      ordinal = 0
  )
  private class_1267 peaceful_hunger$tick$getDifficulty(class_1267 originalHungerDifficulty) {
    return PeacefulHungerConfig.getInstance().getHungerDifficulty();
  }

}
