// Stand-in for Fabric Loader's Knot, and Mixin's host service.
package net.fabricmc.loader;

import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * Boots Mixin with this class as its service, keeping the transformer and phase callback it hands
 * to offer and wire, then runs the client Main through a loader that transforms net.minecraft
 * classes.
 */
public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider {
	private static IMixinTransformer transformer;
	private static IConsumer<Phase> phaseConsumer;
	private static final ClassLoader GAME = new ClassLoader(Knot.class.getClassLoader()) {
		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (!name.startsWith("net.minecraft.") || findLoadedClass(name) != null) {
				return super.loadClass(name, resolve);
			}
			try {
				byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	};

	private static byte[] bytes(String name) throws IOException {
		return GAME.getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("mixin.service", Knot.class.getName());
		MixinBootstrap.init();
		// One fixed config here, whereas Fabric Loader gathers the configs declared by each loaded
		// mod.
		Mixins.addConfiguration("velle-rex.mixins.json");
		MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
		phaseConsumer.accept(Phase.DEFAULT);
		GAME.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) {
			transformer = factory.createTransformer();
		}
	}

	@Override
	public void wire(Phase phase, IConsumer<Phase> consumer) {
		phaseConsumer = consumer;
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(bytes(name)).accept(node, flags);
		return node;
	}

	@Override public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	@Override public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
	@Override public String getName() { return "Knot"; }
	@Override public boolean isValid() { return true; }
	@Override public IClassProvider getClassProvider() { return null; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override public InputStream getResourceAsStream(String name) { return GAME.getResourceAsStream(name); }
}
