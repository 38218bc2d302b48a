// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class ClientGui {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void open(AbstractContainerMenu menu, Inventory inventory, Component title) {
		MenuScreens.ScreenConstructor factory = MenuScreens.SCREENS.get(menu.getType());
		if (factory == null)
			return;
		// Unlike Minecraft.setScreen, the old screen gets no removed call and the size is always
		// 427 by 240.
		Minecraft minecraft = Minecraft.getInstance();
		(minecraft.screen = factory.create(menu, inventory, title)).init(minecraft, 427, 240);
	}

	public static List<String> click(int x, int y) {
		Screen screen = Minecraft.getInstance().screen;
		if (screen == null)
			return List.of("no screen");
		AbstractWidget widget = screen.getChildAt(x, y).orElse(null);
		if (widget == null)
			return List.of("nothing at " + x + " " + y);
		String name = widgets(screen).entrySet().stream().filter(e -> e.getValue() == widget).map(Map.Entry::getKey).findFirst().orElse(widget.getClass().getSimpleName());
		// Only a button-0 press is sent; the game follows it with mouseReleased.
		screen.mouseClicked(x, y, 0);
		return List.of("clicked " + name);
	}

	public static List<String> type(String text) {
		Screen screen = Minecraft.getInstance().screen;
		if (screen == null)
			return List.of("no screen");
		for (char c : text.toCharArray())
			if (!screen.charTyped(c, 0))
				return List.of("no focused text field");
		return List.of();
	}

	public static List<String> key(int code) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.screen == null)
			return List.of("no screen");
		minecraft.screen.keyPressed(code, 0, 0);
		return minecraft.screen == null ? List.of("screen closed") : List.of();
	}

	public static List<String> screen(int mouseX, int mouseY) {
		Screen screen = Minecraft.getInstance().screen;
		if (screen == null)
			return List.of("no screen");
		List<String> lines = new ArrayList<>(List.of(screen.getClass().getSimpleName()));
		widgets(screen).forEach((name, w) -> lines.add(name + " " + w.getX() + " " + w.getY() + " " + w.getWidth() + " " + w.getHeight()));
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, mouseX, mouseY, 0);
		lines.addAll(graphics.lines);
		return lines;
	}

	public static List<String> hud() {
		GuiGraphics graphics = new GuiGraphics();
		// No vanilla HUD is drawn, so the returned text lines come only from the mod's
		// RenderGuiEvent.Pre listeners.
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
		return graphics.lines.stream().filter(l -> l.startsWith("text ")).toList();
	}

	private static Map<String, AbstractWidget> widgets(Screen screen) {
		Map<String, AbstractWidget> widgets = new TreeMap<>();
		if (screen instanceof AbstractContainerScreen<?> access) {
			try {
				((Map<?, ?>) access.getMenu().getClass().getField("guistate").get(null)).forEach((k, v) -> {
					if (v instanceof AbstractWidget w)
						widgets.put((String) k, w);
				});
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return widgets;
	}
}
