// Stand-in for the game's GameRules: natural regeneration is on.
package net.minecraft;

public class class_1928 {
  public static final String field_19395 = "naturalRegeneration";

  public boolean method_8355(String rule) {
    return true;
  }
}
