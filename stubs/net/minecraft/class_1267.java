// Stand-in for the game's Difficulty, its constants in the game's order.
package net.minecraft;

public enum class_1267 {
  field_5801, field_5805, field_5802, field_5807
}
