/*
 * Client screen for picking a difficulty. It draws one of six 400x200 background frames chosen by
 * the AnimationFrame procedures. Once AnimationFrame7Procedure holds it adds a heading, four
 * difficulty labels and four image buttons; while ButtonShowConditionProcedure holds it shows a
 * warning line and two text buttons. Each press sends a DifficultySelectmenuButtonMessage with an
 * id from 0 to 5 to the server and also runs handleButtonAction locally with the same id, entity
 * and coordinates. The drawing code re-checks the procedures against world on every call, so
 * widgets appear and hide without the screen being rebuilt.
 */
package net.prilenix.truedifficultyscale.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.prilenix.truedifficultyscale.TruedifficultyscaleMod;
import net.prilenix.truedifficultyscale.network.DifficultySelectmenuButtonMessage;
import net.prilenix.truedifficultyscale.procedures.AnimationFrame1Procedure;
import net.prilenix.truedifficultyscale.procedures.AnimationFrame2Procedure;
import net.prilenix.truedifficultyscale.procedures.AnimationFrame3Procedure;
import net.prilenix.truedifficultyscale.procedures.AnimationFrame4Procedure;
import net.prilenix.truedifficultyscale.procedures.AnimationFrame5Procedure;
import net.prilenix.truedifficultyscale.procedures.AnimationFrame6Procedure;
import net.prilenix.truedifficultyscale.procedures.AnimationFrame7Procedure;
import net.prilenix.truedifficultyscale.procedures.ButtonShowConditionProcedure;
import net.prilenix.truedifficultyscale.world.inventory.DifficultySelectmenuMenu;

public class DifficultySelectmenuScreen extends AbstractContainerScreen<DifficultySelectmenuMenu> {
	/**
	 * This is the same map object as DifficultySelectmenuMenu.guistate and is shared by every
	 * instance; each run of m_7856_ overwrites its six "button:" entries, so it holds only the
	 * latest widgets.
	 */
	private final static HashMap<String, Object> guistate = DifficultySelectmenuMenu.guistate;
	/**
	 * These are copied from the container. Every show-condition procedure is queried with world,
	 * and x, y, z and entity go into every button message and local action.
	 */
	final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * These are assigned in m_7856_ and stay null until it has run.
	 */
	Button button_confirm;
	Button button_cancel;
	ImageButton imagebutton_casual;
	ImageButton imagebutton_normal;
	ImageButton imagebutton_expert;
	ImageButton imagebutton_malice;

	public DifficultySelectmenuScreen(DifficultySelectmenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both fields are set to 0. Every position in this screen is an explicit offset from
		// f_97735_ and f_97736_, many of them negative.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass pass and m_280072_ after it, so anything the last
		// call draws lands on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// This resets the tint to opaque white and turns on standard blending so texture alpha
		// applies. Blending is switched off again at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The six frame checks are independent. Each one that holds draws a full 400x200 texture
		// at the same spot, so later frames cover earlier ones, and if none holds no background is
		// drawn. With offsets -200 and -119 the image spans from 200 left to 200 right of
		// f_97735_, and from 119 above to 81 below f_97736_.
		if (AnimationFrame1Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("truedifficultyscale:textures/screens/difficulty_background1.png"),
					this.f_97735_ - 200, this.f_97736_ - 119, 0, 0, 400, 200, 400, 200);
		if (AnimationFrame2Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("truedifficultyscale:textures/screens/difficulty_background2.png"),
					this.f_97735_ - 200, this.f_97736_ - 119, 0, 0, 400, 200, 400, 200);
		if (AnimationFrame3Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("truedifficultyscale:textures/screens/difficulty_background3.png"),
					this.f_97735_ - 200, this.f_97736_ - 119, 0, 0, 400, 200, 400, 200);
		if (AnimationFrame4Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("truedifficultyscale:textures/screens/difficulty_background4.png"),
					this.f_97735_ - 200, this.f_97736_ - 119, 0, 0, 400, 200, 400, 200);
		if (AnimationFrame5Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("truedifficultyscale:textures/screens/difficulty_background5.png"),
					this.f_97735_ - 200, this.f_97736_ - 119, 0, 0, 400, 200, 400, 200);
		if (AnimationFrame6Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("truedifficultyscale:textures/screens/difficulty_background6.png"),
					this.f_97735_ - 200, this.f_97736_ - 119, 0, 0, 400, 200, 400, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the menu
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true here keeps the key from reaching the superclass handler.
			return true;
		}
		// Every other key gets the default handling.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each label evaluates AnimationFrame7Procedure again, so the heading and the four names
		// appear together with the image buttons, which use the same check.
		if (AnimationFrame7Procedure.execute(world))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.truedifficultyscale.difficulty_selectmenu.label_choose_your_difficulty"), -60, -99, -16646142,
					false);
		if (AnimationFrame7Procedure.execute(world))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.truedifficultyscale.difficulty_selectmenu.label_casual"), -156, -86, -8262117, false);
		if (AnimationFrame7Procedure.execute(world))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.truedifficultyscale.difficulty_selectmenu.label_normal"), -65, -87, -3618616, false);
		if (AnimationFrame7Procedure.execute(world))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.truedifficultyscale.difficulty_selectmenu.label_expert"), 23, -87, -8060777, false);
		if (AnimationFrame7Procedure.execute(world))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.truedifficultyscale.difficulty_selectmenu.label_malicious"), 105, -87, -65536, false);
		// The warning shares its condition with the confirm and cancel buttons, so it is shown
		// exactly when they are.
		if (ButtonShowConditionProcedure.execute(world))
			guiGraphics.m_280614_(this.f_96547_,
					Component.m_237115_("gui.truedifficultyscale.difficulty_selectmenu.label_are_you_sure_this_action_cannot"), -114, 27, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// Positions below are read from f_97735_ and f_97736_ at this moment, so widgets are
		// placed from the values current when this method runs.
		super.m_7856_();

		// Confirm sends id 0. Its click handler and its drawing override test the same procedure,
		// so while ButtonShowConditionProcedure is false the button is neither drawn nor does
		// anything when clicked.
		button_confirm = Button
				.m_253074_(Component.m_237115_("gui.truedifficultyscale.difficulty_selectmenu.button_confirm"), e -> {
					if (ButtonShowConditionProcedure.execute(world)) {
						// The message is sent first, then the same id and coordinates are handled
						// on this side, so handleButtonAction runs both here and on the server.
						TruedifficultyscaleMod.PACKET_HANDLER
								.sendToServer(new DifficultySelectmenuButtonMessage(0, x, y, z));
						DifficultySelectmenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}).m_252987_(this.f_97735_ + -90, this.f_97736_ + 41, 67, 20).build(builder -> new Button(builder) {
					@Override
					public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						if (ButtonShowConditionProcedure.execute(world)) {
							super.m_88315_(guiGraphics, gx, gy, ticks);
						}
					}
				});
		// Stored under "button:" plus the field name, so the widget can be looked up from guistate
		// by that key.
		guistate.put("button:button_confirm", button_confirm);
		this.m_142416_(button_confirm);
		// Cancel mirrors confirm with id 1 and the same condition. Confirm ends at -90 + 67 = -23,
		// so cancel at +20 leaves a 43-pixel gap.
		button_cancel = Button
				.m_253074_(Component.m_237115_("gui.truedifficultyscale.difficulty_selectmenu.button_cancel"), e -> {
					if (ButtonShowConditionProcedure.execute(world)) {
						TruedifficultyscaleMod.PACKET_HANDLER
								.sendToServer(new DifficultySelectmenuButtonMessage(1, x, y, z));
						DifficultySelectmenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 20, this.f_97736_ + 41, 56, 20).build(builder -> new Button(builder) {
					@Override
					public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						if (ButtonShowConditionProcedure.execute(world)) {
							super.m_88315_(guiGraphics, gx, gy, ticks);
						}
					}
				});
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
		// Each image button is 100x100 with its texture starting at 0,0 and a 100-pixel vertical
		// step in a 100x200 texture, so the atlas holds the plain image on top and the hovered one
		// below. The four buttons start 90 apart (-190, -100, -10, 80) but each is 100 wide, so
		// neighbours overlap by 10 pixels. Casual sends id 2.
		imagebutton_casual = new ImageButton(this.f_97735_ + -190, this.f_97736_ + -79, 100, 100, 0, 0, 100,
				new ResourceLocation("truedifficultyscale:textures/screens/atlas/imagebutton_casual.png"), 100, 200, e -> {
					if (AnimationFrame7Procedure.execute(world)) {
						TruedifficultyscaleMod.PACKET_HANDLER
								.sendToServer(new DifficultySelectmenuButtonMessage(2, x, y, z));
						DifficultySelectmenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			// Drawing is skipped until AnimationFrame7Procedure holds, matching the labels and the
			// click check above.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AnimationFrame7Procedure.execute(world)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_casual", imagebutton_casual);
		this.m_142416_(imagebutton_casual);
		// Normal sends id 3 and otherwise behaves exactly like casual.
		imagebutton_normal = new ImageButton(this.f_97735_ + -100, this.f_97736_ + -79, 100, 100, 0, 0, 100,
				new ResourceLocation("truedifficultyscale:textures/screens/atlas/imagebutton_normal.png"), 100, 200, e -> {
					if (AnimationFrame7Procedure.execute(world)) {
						TruedifficultyscaleMod.PACKET_HANDLER
								.sendToServer(new DifficultySelectmenuButtonMessage(3, x, y, z));
						DifficultySelectmenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AnimationFrame7Procedure.execute(world)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_normal", imagebutton_normal);
		this.m_142416_(imagebutton_normal);
		// Expert sends id 4 under the same frame-7 condition.
		imagebutton_expert = new ImageButton(this.f_97735_ + -10, this.f_97736_ + -79, 100, 100, 0, 0, 100,
				new ResourceLocation("truedifficultyscale:textures/screens/atlas/imagebutton_expert.png"), 100, 200, e -> {
					if (AnimationFrame7Procedure.execute(world)) {
						TruedifficultyscaleMod.PACKET_HANDLER
								.sendToServer(new DifficultySelectmenuButtonMessage(4, x, y, z));
						DifficultySelectmenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AnimationFrame7Procedure.execute(world)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_expert", imagebutton_expert);
		this.m_142416_(imagebutton_expert);
		// Malice sends id 5, the highest id used here; its right edge lands at 80 + 100 = 180.
		imagebutton_malice = new ImageButton(this.f_97735_ + 80, this.f_97736_ + -79, 100, 100, 0, 0, 100,
				new ResourceLocation("truedifficultyscale:textures/screens/atlas/imagebutton_malice.png"), 100, 200, e -> {
					if (AnimationFrame7Procedure.execute(world)) {
						TruedifficultyscaleMod.PACKET_HANDLER
								.sendToServer(new DifficultySelectmenuButtonMessage(5, x, y, z));
						DifficultySelectmenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AnimationFrame7Procedure.execute(world)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		// This is the last widget stored and registered, so guistate now holds all six buttons
		// from this run.
		guistate.put("button:imagebutton_malice", imagebutton_malice);
		this.m_142416_(imagebutton_malice);
	}
}
