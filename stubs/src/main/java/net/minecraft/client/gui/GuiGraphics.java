// Stand-in for Minecraft 1.20.1's GuiGraphics: records what is drawn instead of rendering it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private int dx, dy;

	public void translate(int x, int y) {
		dx += x;
		dy += y;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean found = Thread.currentThread().getContextClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
		drawn.add("image " + texture + " at " + (x + dx) + "," + (y + dy) + " size " + width + "x" + height + " from " + (int) u + "," + (int) v + (found ? "" : " (missing texture)"));
	}

	/**
	 * Returns x unchanged, where Minecraft returns the x position after the drawn text.
	 */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		drawn.add("text \"" + text.m_130668_() + "\" at " + (x + dx) + "," + (y + dy) + String.format(" colour #%08X", color));
		return x;
	}
}
