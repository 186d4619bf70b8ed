// Stand-in for the game's ServerLevel; main ticks one player in a level of difficulty args[0].
package net.minecraft;

public record class_3218(class_1267 difficulty) {
  public class_1928 method_64395() {
    return new class_1928();
  }

  public static void main(String[] args) {
    new class_3222(new class_3218(class_1267.valueOf(args[0]))).tick();
  }
}
