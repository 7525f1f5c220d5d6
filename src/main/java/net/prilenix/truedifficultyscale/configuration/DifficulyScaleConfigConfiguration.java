/*
 * Declares the mod's configuration schema as a Forge config spec: player damage scales for each
 * difficulty, mob stat values for Casual, Expert and Malicious, and a free-text explanation for
 * each difficulty. One static initializer defines every entry on a shared builder and groups them
 * into sections with push and pop. The finished spec is built last into SPEC. Each ConfigValue
 * field is a handle whose get() returns the loaded value once the spec is registered and its file
 * is read.
 */
package net.prilenix.truedifficultyscale.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class DifficulyScaleConfigConfiguration {
	/**
	 * Shared, mutable builder. Each define records its key under the section pushed at that
	 * moment, so the push, define and pop order in the static block decides every key's path in
	 * the file.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Assigned only after every define has run. A value defined after build() would not be part of
	 * this spec.
	 */
	public static final ForgeConfigSpec SPEC;
	/**
	 * Player damage scales, one for damage taken and one for damage dealt per difficulty, all in
	 * the difficulty_stats section. Defaults for damage taken run from 0.75 in Casual to 5.0 in
	 * Malicious.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> CASUAL_MODE_DAMAGETAKEN_SCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> CASUAL_MODE_DAMAGEDEALT_SCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> EXPERT_MODE_DAMAGETAKEN_SCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> EXPERT_MODE_DAMAGEDEALT_SCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> MALICIOUS_MODE_DAMAGETAKEN_SCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> MALICIOUS_MODE_DAMAGEDEALT_SCALE;

	/**
	 * Mob stat values for Casual. Each of the three mob groups has the same five keys (health,
	 * speed, armor, damage, exp) in its own section.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> CASUAL_MOB_HEALTH;
	public static final ForgeConfigSpec.ConfigValue<Double> CASUAL_MOB_SPEED;
	public static final ForgeConfigSpec.ConfigValue<Double> CASUAL_MOB_ARMOR;
	public static final ForgeConfigSpec.ConfigValue<Double> CASUAL_MOB_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> CASUAL_MOB_EXP;

	public static final ForgeConfigSpec.ConfigValue<Double> EXPERT_MOB_HEALTH;
	public static final ForgeConfigSpec.ConfigValue<Double> EXPERT_MOB_SPEED;
	public static final ForgeConfigSpec.ConfigValue<Double> EXPERT_MOB_ARMOR;
	public static final ForgeConfigSpec.ConfigValue<Double> EXPERT_MOB_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> EXPERT_MOB_EXP;

	public static final ForgeConfigSpec.ConfigValue<Double> MALICIOUS_MOB_HEALTH;
	public static final ForgeConfigSpec.ConfigValue<Double> MALICIOUS_MOB_SPEED;
	public static final ForgeConfigSpec.ConfigValue<Double> MALICIOUS_MOB_ARMOR;
	public static final ForgeConfigSpec.ConfigValue<Double> MALICIOUS_MOB_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> MALICIOUS_MOB_EXP;
	
	/**
	 * Free text for each difficulty; by the config comments, it is what the difficulty command
	 * tells a player.
	 */
	public static final ForgeConfigSpec.ConfigValue<String> CASUAL_EXPLANATION;
	public static final ForgeConfigSpec.ConfigValue<String> EXPERT_EXPLANATION;
	public static final ForgeConfigSpec.ConfigValue<String> MALICIOUS_EXPLANATION;


	static {
		// Opens difficulty_stats, so the next key is stored as
		// difficulty_stats.casual_mode_damagetaken_scale. Each push must be closed by a pop before
		// the next section is pushed, or later sections nest inside it.
		BUILDER.push("difficulty_stats");

		// define(key, default) sets no range, so any Double is accepted. A missing or wrongly
		// typed entry is corrected to the default, here 0.75.
		CASUAL_MODE_DAMAGETAKEN_SCALE = BUILDER.comment("Changes the damage taken by players while Casual mode is active").define("casual_mode_damagetaken_scale", 0.75);
		CASUAL_MODE_DAMAGEDEALT_SCALE = BUILDER.comment("Changes the damage dealt by players while Casual mode is active").define("casual_mode_damagedealt_scale", 1.0);

		EXPERT_MODE_DAMAGETAKEN_SCALE = BUILDER.comment("Changes the damage taken by players while Expert mode is active").define("expert_mode_damagetaken_scale", 2.0);
		EXPERT_MODE_DAMAGEDEALT_SCALE = BUILDER.comment("Changes the damage dealt by players while Expert mode is active").define("expert_mode_damagedealt_scale", 0.75);

		MALICIOUS_MODE_DAMAGETAKEN_SCALE = BUILDER.comment("Changes the damage taken by players while Malicious mode is active").define("malicious_mode_damagetaken_scale", 5.0);
		MALICIOUS_MODE_DAMAGEDEALT_SCALE = BUILDER.comment("Changes the damage dealt by players while Malicious mode is active").define("malicious_mode_damagedealt_scale", 0.5);

		// Closes difficulty_stats so that casual_mob_stats opens at the top level rather than
		// nested inside it.
		BUILDER.pop();
		BUILDER.push("casual_mob_stats");

		// Every mob stat here defaults to 1.0. By the comment text, 0 leaves the stat unchanged
		// and 1 means a 100% increase.
		CASUAL_MOB_HEALTH = BUILDER
		.comment("Multiplier value of Max Health of all mobs in casual mode - Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("casual_mob_health", 1.0);

		CASUAL_MOB_SPEED = BUILDER
		.comment("Multiplier value of Speed of all mobs in casual mode. Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("casual_mob_speed", 1.0);

		CASUAL_MOB_ARMOR = BUILDER
		.comment("Addition value of Armor of all mobs in casual mode. Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("casual_mob_armor", 1.0);

		CASUAL_MOB_DAMAGE = BUILDER
		.comment("Multiplier value of Damage of all mobs in casual mode. Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("casual_mob_damage", 1.0);

		// For EXP, the comment text treats 1 as unchanged, so the 1.0 default is the neutral value
		// here, unlike the four stats above.
		CASUAL_MOB_EXP = BUILDER
		.comment("Multiplier amount of EXP all mobs drops in casual mode. To leave unchanged, keep it 1")
				.define("casual_mob_exp", 1.0);

		BUILDER.pop();
		BUILDER.push("expert_mob_stats");

		EXPERT_MOB_HEALTH = BUILDER
		.comment("Multiplier value of Max Health of all mobs in expert mode. Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("expert_mob_health", 1.0);

		EXPERT_MOB_SPEED = BUILDER
		.comment("Multiplier value of Speed of all mobs in expert mode. Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("expert_mob_speed", 1.0);

		EXPERT_MOB_ARMOR = BUILDER
		.comment("Addition value of Armor of all mobs in expert mode. Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("expert_mob_armor", 1.0);

		EXPERT_MOB_DAMAGE = BUILDER
		.comment("Multiplier value of Damage of all mobs in expert mode. Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("expert_mob_damage", 1.0);

		EXPERT_MOB_EXP = BUILDER
		.comment("Multiplier amount of EXP all mobs drops in expert mode. To leave unchanged, keep it 1")
				.define("expert_mob_exp", 1.0);

		BUILDER.pop();
		BUILDER.push("malicious_mob_stats");

		MALICIOUS_MOB_HEALTH = BUILDER
		.comment("Multiplier value of Max Health of all mobs in malicious mode. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("malicious_mob_health", 1.0);

		MALICIOUS_MOB_SPEED = BUILDER
		.comment("Multiplier value of Speed of all mobs in malicious mode. Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("malicious_mob_speed", 1.0);

		MALICIOUS_MOB_ARMOR = BUILDER
		.comment("Addition value of Armor of all mobs in malicious mode. Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("malicious_mob_armor", 1.0);

		MALICIOUS_MOB_DAMAGE = BUILDER
		.comment("Multiplier value of Damage of all mobs in malicious mode. Negative numbers decrease this value, Positive number only increase it. To leave unchanged, keep the value 0; a 1 means 100% increase.")
				.define("malicious_mob_damage", 1.0);

		MALICIOUS_MOB_EXP = BUILDER
		.comment("Multiplier amount of EXP all mobs drops in malicious mode. To leave unchanged, keep it 1")
				.define("malicious_mob_exp", 1.0);
		// Pops before difficulty_explanation is pushed, so the explanations sit at the top level
		// and not under malicious_mob_stats.
		BUILDER.pop();

		BUILDER.push("difficulty_explanation");

		// String entries. The default text is what the file holds until a server owner edits it.
		CASUAL_EXPLANATION = BUILDER
		.comment("Type anything you want here! When a player uses the difficulty command, this tells them what is in this difficulty. Explain what Casual difficulty changes.")
			.define("casual_explanation", "Example Text Here");		
		
		EXPERT_EXPLANATION = BUILDER
		.comment("Type anything you want here! When a player uses the difficulty command, this tells them what is in this difficulty. Explain what Expert difficulty changes.")
			.define("expert_explanation", "Example Text Here");
		
		MALICIOUS_EXPLANATION = BUILDER
		.comment("Type anything you want here! When a player uses the difficulty command, this tells them what is in this difficulty. Explain what Malicious difficulty changes.")
			.define("malicious_explanation", "If this text is here, the creator was silly!");

		BUILDER.pop();

		// Freezes the collected definitions into the spec. The handles above return values only
		// after this spec is registered with Forge and its file is loaded; calling get() earlier
		// throws.
		SPEC = BUILDER.build();
	}
}
