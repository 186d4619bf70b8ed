// Stand-in for Fabric Loader: applies the mod's mixins as classes load, then starts the game.
package net.fabricmc.loader;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
  private static final ClassLoader PARENT = Knot.class.getClassLoader();
  private final Map<IPropertyKey, Object> properties = new HashMap<>();

  public static void main(String[] args) throws Exception {
    System.setProperty("mixin.service", Knot.class.getName());
    MixinBootstrap.init();
    try (var reader = new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))) {
      new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("mixins").forEach(name -> Mixins.addConfiguration(name.getAsString()));
    }
    var transformer = ((Knot) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    new ClassLoader(PARENT) {
      @Override
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.matches("(java|jdk|sun|org|net\\.fabricmc)\\..*")) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
        return defineClass(name, bytes, 0, bytes.length);
      }
    }.loadClass("net.minecraft.class_3218").getMethod("main", String[].class).invoke(null, (Object) args);
  }

  private static byte[] classBytes(String name) throws ClassNotFoundException {
    try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
      if (in == null) throw new ClassNotFoundException(name);
      return in.readAllBytes();
    } catch (IOException e) {
      throw new ClassNotFoundException(name, e);
    }
  }

  public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
  public String getName() { return "Knot"; }
  public boolean isValid() { return true; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
  public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }

  /**
   * Reads the class's raw bytes and ignores runTransformers, whereas Fabric's own service can
   * return the bytes after its transformers have run when that flag is true.
   */
  public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
    ClassNode node = new ClassNode();
    new ClassReader(classBytes(name)).accept(node, readerFlags);
    return node;
  }

  /**
   * Each call makes a fresh key without equals, so a value stored under one resolved key is not
   * found through another key resolved for the same name. Fabric's own service returns keys that
   * compare equal by name.
   */
  public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
  public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
  public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
  public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
