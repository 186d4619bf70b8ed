/*
 * Reads config/peaceful_hunger.properties, resolved against the working directory, once into a
 * lazily created shared instance and answers two settings from it. Each setting falls back to a
 * default when its key or the whole file is missing.
 */
package com.calvedex.peaceful_hunger.impl.common.config;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Properties;

import net.minecraft.class_1267;

public class PeacefulHungerConfig {

  private static PeacefulHungerConfig instance;

  private final Properties properties = new Properties();

  public static PeacefulHungerConfig getInstance() {
    if (instance == null) {
      instance = new PeacefulHungerConfig();
      try (Reader reader = new FileReader("config/peaceful_hunger.properties")) {
        instance.properties.load(reader);
      } catch (IOException e) {
        // no readable config file: the defaults
      }
    }
    return instance;
  }

  public class_1267 getHungerDifficulty() {
    String name = properties.getProperty("hungerDifficulty", "normal");
    // The name's position in the list picks the enum constant, so "hard" gives index 3. The match
    // is case-sensitive, and an unlisted name gives -1, which makes the array access throw.
    return class_1267.values()[List.of("peaceful", "easy", "normal", "hard").indexOf(name)];
  }

  public boolean isNaturalRegenAllowedInPeaceful() {
    return Boolean.parseBoolean(properties.getProperty("naturalRegenAllowedInPeaceful", "false"));
  }

}
