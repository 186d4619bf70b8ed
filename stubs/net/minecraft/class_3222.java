// Stand-in for the game's ServerPlayer.
package net.minecraft;

public record class_3222(class_3218 level) {
  public class_3218 method_51469() {
    return level;
  }

  void tick() {
    tickRegeneration();
    new class_1702().tick(this);
  }

  private void tickRegeneration() {
    // Only prints, unlike the game, where a peaceful player slowly heals and regains food.
    if (level.difficulty() == class_1267.field_5801) {
      System.out.println("peaceful regeneration");
    }
  }
}
