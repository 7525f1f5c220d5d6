// Stand-in game: starts the stand-in Minecraft 1.20.1 and Forge 47 with the mods on the class path, one
// server and one client with one player, in the game directory named by the first argument. It reads one
// action a line from standard input and prints what the player would see; the world is saved when the
// input ends.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

public class Main {
	public final MinecraftServer server;
	public final Minecraft client = new Minecraft();
	public final ServerPlayer player;
	private LivingEntity mob;

	public Main(File gameDir) throws Exception {
		ModLoader.loadMods(gameDir);
		server = new MinecraftServer(new File(gameDir, "world"));
		player = new ServerPlayer(server.m_129783_());
		client.f_91074_ = new LocalPlayer(client.f_91073_, player);
		server.join(player);
	}

	/**
	 * Takes the game directory as a bare first argument, defaulting to run, where Minecraft's Main
	 * reads named options such as --gameDir.
	 */
	public static void main(String[] args) throws Exception {
		Main game = new Main(new File(args.length > 0 ? args[0] : "run"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
			if (!line.isBlank()) {
				System.out.println("> " + line);
				game.run(line).forEach(System.out::println);
			}
		game.server.stop();
	}

	public List<String> run(String line) {
		List<String> out = new ArrayList<>();
		String[] words = line.trim().split("\\s+");
		Inventory inventory = player.m_150109_();
		try {
			switch (words[0]) {
				case "hold" -> {
					ItemStack stack = new ItemStack(item(words[1]));
					if (words.length > 2 && words[2].equals("offhand"))
						inventory.offhand[0] = stack;
					else
						inventory.items[inventory.f_35977_] = stack;
				}
				case "use" -> {
					if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)))
						player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
					out.add(held());
				}
				case "leftclick" -> {
					// As in Forge, fired on the client only, whose player holds copies of the server's stacks.
					Inventory copy = client.f_91074_.m_150109_();
					copy.items[copy.f_35977_] = player.m_21205_().m_41777_();
					copy.offhand[0] = player.m_21206_().m_41777_();
					MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(client.f_91074_));
					out.add(held());
				}
				case "startuse" -> {
					MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(player, player.m_21205_()));
					out.add(held());
				}
				case "craft" -> {
					ItemStack stack = new ItemStack(item(words[1]));
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack));
					if (!stack.m_41619_())
						inventory.m_36054_(stack);
					out.add("crafted: " + stack);
				}
				case "pickup" -> {
					ItemStack stack = new ItemStack(item(words[1]));
					if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, new ItemEntity(player.m_9236_(), stack))))
						out.add("pickup cancelled");
					else if (!stack.m_41619_())
						inventory.m_36054_(stack);
					out.add("picked up: " + stack);
				}
				case "equip" -> {
					inventory.armor[3] = new ItemStack(item(words[1]));
					MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(player, EquipmentSlot.HEAD, ItemStack.f_41583_, inventory.armor[3]));
					out.add("head: " + inventory.armor[3]);
				}
				case "curio" -> {
					ItemStack stack = new ItemStack(item(words[1]));
					MinecraftForge.EVENT_BUS.post(new CurioChangeEvent(player, stack));
					out.add("curio slot: " + stack);
				}
				case "command" -> server.commands.execute(line.trim().substring(8), new CommandSourceStack(player.m_9236_(), player));
				case "spawn" -> {
					EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(words[1]));
					LivingEntity spawned = type.create(server.m_129783_());
					if (!server.m_129783_().m_7967_(spawned)) {
						out.add("spawn cancelled");
					} else {
						mob = spawned;
						AttributeInstance damage = mob.m_21051_(Attributes.f_22281_);
						out.add("health " + mob.m_21223_() + " max health " + mob.m_21233_() + " speed " + mob.m_21051_(Attributes.f_22279_).m_22135_() + " armor "
								+ mob.m_21051_(Attributes.f_22284_).m_22135_() + " attack damage " + (damage == null ? "none" : damage.m_22135_()));
					}
				}
				// Only posts the experience drop event for the last spawned mob and reports the
				// XP; the mob stays, while in Minecraft the event comes as a mob dies.
				case "kill" -> {
					LivingExperienceDropEvent event = new LivingExperienceDropEvent(mob, mob.m_6095_().xpReward);
					out.add("dropped " + (MinecraftForge.EVENT_BUS.post(event) ? 0 : event.getDroppedExperience()) + " XP");
				}
				// Only posts LivingHurtEvent and reports the amount left, or 0 when cancelled; no
				// health is lost, whereas Minecraft goes on to take the damage from the entity.
				case "hurt", "attack" -> {
					boolean hurt = words[0].equals("hurt");
					LivingHurtEvent event = new LivingHurtEvent(hurt ? player : mob, new DamageSource(hurt ? mob : player), Float.parseFloat(words[1]));
					out.add((hurt ? "damage taken " : "damage dealt ") + (MinecraftForge.EVENT_BUS.post(event) ? 0 : event.getAmount()));
				}
				case "tick" -> {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
						server.tick();
						for (TickEvent.Phase phase : TickEvent.Phase.values())
							MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, LogicalSide.CLIENT, client.f_91074_));
					}
				}
				case "screen" -> {
					if (client.f_91080_ == null) {
						out.add("no screen open");
					} else {
						GuiGraphics graphics = new GuiGraphics();
						client.f_91080_.m_88315_(graphics, -1, -1, 0);
						out.addAll(graphics.drawn);
						for (AbstractWidget widget : client.f_91080_.widgets)
							out.add("widget \"" + widget.message.m_130668_() + "\" box " + widget.x + "," + widget.y + " " + widget.width + "x" + widget.height);
					}
				}
				case "click" -> {
					if (client.f_91080_ != null)
						client.f_91080_.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
				}
				case "key" -> {
					if (client.f_91080_ != null)
						client.f_91080_.m_7933_(Integer.parseInt(words[1]), 0, 0);
				}
				case "inventory" -> {
					for (int slot = 0; slot < inventory.m_6643_(); slot++)
						if (!inventory.m_8020_(slot).m_41619_())
							out.add("slot " + slot + ": " + inventory.m_8020_(slot));
				}
				default -> out.add("unknown action: " + words[0]);
			}
		} catch (RuntimeException e) {
			out.add("error: " + e.getMessage());
		}
		out.addAll(0, client.messages);
		client.messages.clear();
		return out;
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("Unknown item " + id);
		return item;
	}

	private String held() {
		return "main hand: " + player.m_21205_() + ", off hand: " + player.m_21206_();
	}
}
