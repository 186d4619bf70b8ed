// Stand-in for the game's FoodData.
package net.minecraft;

public class class_1702 {
  public void tick(class_3222 player) {
    class_1267 difficulty = player.method_51469().difficulty();
    boolean naturalRegeneration = player.method_51469().method_64395().method_8355(class_1928.field_19395);
    // Only prints the two locals, unlike the game's FoodData, which uses them to drain hunger and
    // heal.
    System.out.println("hunger " + difficulty + ", natural regeneration " + naturalRegeneration);
  }
}
