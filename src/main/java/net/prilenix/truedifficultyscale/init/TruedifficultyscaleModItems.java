/*
 * Lists the mod's five items in a Forge deferred register under the truedifficultyscale namespace,
 * so casual_placeholder becomes truedifficultyscale:casual_placeholder. Each supplier builds its
 * item object only when the register fires during registration, not when this class loads. The
 * RegistryObject fields can therefore be referenced early, but their get() works only after
 * registration.
 */
package net.prilenix.truedifficultyscale.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.prilenix.truedifficultyscale.item.CasualPlaceholderItem;
import net.prilenix.truedifficultyscale.item.EnigmaticChallengeEmblemItem;
import net.prilenix.truedifficultyscale.item.ExpertPlaceholderItem;
import net.prilenix.truedifficultyscale.item.ExpertminPlaceholderItem;
import net.prilenix.truedifficultyscale.item.MaliciousPlaceholderItem;

public class TruedifficultyscaleModItems {
	/**
	 * Must be attached to the mod event bus before registration for any of these entries to be
	 * registered.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "truedifficultyscale");
	public static final RegistryObject<Item> ENIGMATIC_CHALLENGE_EMBLEM = REGISTRY.register("enigmatic_challenge_emblem", () -> new EnigmaticChallengeEmblemItem());
	public static final RegistryObject<Item> CASUAL_PLACEHOLDER = REGISTRY.register("casual_placeholder", () -> new CasualPlaceholderItem());
	public static final RegistryObject<Item> EXPERT_PLACEHOLDER = REGISTRY.register("expert_placeholder", () -> new ExpertPlaceholderItem());
	public static final RegistryObject<Item> MALICIOUS_PLACEHOLDER = REGISTRY.register("malicious_placeholder", () -> new MaliciousPlaceholderItem());
	public static final RegistryObject<Item> EXPERTMIN_PLACEHOLDER = REGISTRY.register("expertmin_placeholder", () -> new ExpertminPlaceholderItem());
}
