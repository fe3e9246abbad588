/*
 * Entry point that registers the mod's content, commands, network payload and server event
 * handlers, all acting on per-player components from WorkaComponents. The STATS component is the
 * shared state: commands, kill rewards, mana regeneration and the stat-up packet all write it, and
 * the tick and packet handlers call sync after changing it. Level 30 read from STATS gates two
 * actions, an item used on one block type and arrival in one dimension. Client requests to raise a
 * stat arrive as StatUpPayload and spend one free point each.
 */
package ru.zenmelor.worka.worka;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.zenmelor.worka.worka.command.BiomeListCommand;
import ru.zenmelor.worka.worka.command.StatsCommand;
import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.effect.ModEffects;
import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.item.ModItems;
import ru.zenmelor.worka.worka.network.ModMessages;
import ru.zenmelor.worka.worka.util.DamageIndicatorHelper;
import ru.zenmelor.worka.worka.util.passives.ArmorPassives;
import ru.zenmelor.worka.worka.util.passives.ToolPassives;

public class Worka implements ModInitializer {
	public static final String MOD_ID = "worka";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * The identifier is namespaced with MOD_ID, and the same ID keys both the payload type
	 * registration and the receiver.
	 */
	public static final class_2960 STAT_UP_ID = class_2960.method_60655(MOD_ID, "stat_up");
	/**
	 * The payload carries a single string, and CODEC reads and writes it through the statType
	 * accessor and the canonical constructor, so that string is the whole message.
	 */
	public record StatUpPayload(String statType) implements class_8710 {
		public static final class_8710.class_9154<StatUpPayload> ID = new class_8710.class_9154<>(STAT_UP_ID);
		public static final class_9139<class_2540, StatUpPayload> CODEC = class_9139.method_56434(class_9135.field_48554, StatUpPayload::statType, StatUpPayload::new);
		/**
		 * Returning the shared ID lets the networking layer match an incoming packet to the codec
		 * and receiver registered for it.
		 */
		@Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }

	}

	@Override
	public void onInitialize() {
		LOGGER.info("[WORKA] Финальная очистка завершена. Запуск...");

		ModMessages.registerNetworking();
		// Регистрация C2S пакета для повышения статов

		PayloadTypeRegistry.playC2S().register(StatUpPayload.ID, StatUpPayload.CODEC);

		ModItems.register();
		ModEffects.register();
		ModEntities.registerEntities();

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			StatsCommand.register(dispatcher);
			BiomeListCommand.register(dispatcher);

			// Команда для выдачи тестового исследования (/worka_test_research <id>)
			dispatcher.register(class_2170.method_9247("worka_test_research")
				.requires(source -> source.method_9259(2))
				.then(class_2170.method_9244("id", StringArgumentType.string())
					.executes(context -> {
						// When the source yields no player, nothing is added, yet the command
						// still returns 1.
						class_3222 player = context.getSource().method_44023();
						if (player != null) {
							String id = StringArgumentType.getString(context, "id");
							// The id is passed to addResearch exactly as typed.
							WorkaComponents.STATS.get(player).addResearch(id);
							player.method_7353(class_2561.method_43470("Тестовое исследование добавлено.").method_27692(class_124.field_1060), true);
						}
						return 1;
					})));
		});

		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.method_32311();
			// Clearing the pack and damage indicators on both join and disconnect means neither
			// carries over between sessions.
			WorkaComponents.PACK.get(player).clearPack();
			DamageIndicatorHelper.clearAllIndicators(player.method_51469());
		});

		// Leaving the server
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
			WorkaComponents.PACK.get(handler.method_32311()).clearPack();
			DamageIndicatorHelper.clearAllIndicators(handler.method_32311().method_51469());
		});

		// Запрет поджигать обсидиан огнивом ниже 30 уровня
		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			// The check runs only when field_9236 is false and the targeted block is field_10540.
			// Otherwise, and for players at level 30 or above, the handler falls through to
			// field_5811.
			if (!world.field_9236 && world.method_8320(hitResult.method_17777()).method_27852(class_2246.field_10540)) {
				if (player.method_5998(hand).method_31574(class_1802.field_8884)) {
					int level = WorkaComponents.STATS.get(player).getLevel();
					// Example: at level 29 the use is cancelled with field_5814 and the message
					// shows "(Ваш: 29)". At level 30 it passes.
					if (level < 30) {
						player.method_7353(class_2561.method_43470("Древние силы блокируют этот путь... Вам нужен 30 уровень! (Ваш: " + level + ")").method_27692(class_124.field_1079), true);
						return class_1269.field_5814;
					}
				}
			}
			return class_1269.field_5811;
		});

		// Проверка входа в Незер (возврат в верхний мир, если уровень низок)
		ServerEntityWorldChangeEvents.AFTER_ENTITY_CHANGE_WORLD.register((original, newEntity, origin, destination) -> {
			// This runs after the move has completed, so a low-level player briefly reaches the
			// field_25180 world before being sent to field_25179.
			if (newEntity instanceof class_3222 player && destination.method_27983() == class_1937.field_25180) {
				int level = WorkaComponents.STATS.get(player).getLevel();
				if (level < 30) {
					class_3218 serverWorld = player.method_5682().method_3847(class_1937.field_25179);
					if (serverWorld != null) {
						// Телепорт в верхний мир на высоту 100
						player.method_48105(serverWorld, player.method_23317(), 100.0, player.method_23321(), Set.of(), player.method_36454(), player.method_36455());
						player.method_7353(class_2561.method_43470("Вы слишком слабы для этого измерения! Вернитесь на 30 уровне.").method_27692(class_124.field_1061), true);
					}
				}
			}
		});

		// Выдача опыта за убийства
		ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
			// Experience is granted only when the killer reported by method_5529 is a player. The
			// base of 10 goes through applyWisdom first, and its result is what addExperience
			// receives.
			if (source.method_5529() instanceof class_3222 player) {
				WorkaComponents.STATS.get(player).addExperience(ArmorPassives.applyWisdom(player, 10));
			}
		});

		// Each completed block break is forwarded with the block taken from the broken state and
		// the item from method_6047.
		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> ToolPassives.handleBlockBreak(player, pos, state.method_26204(), player.method_6047()));

		// Регенерация маны (раз в секунду)
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Проверяем каждые 20 тиков (1 секунда)
			if (server.method_3780() % 20 == 0) {
				server.method_3760().method_14571().forEach(player -> {
					IPlayerStats stats = WorkaComponents.STATS.get(player);
					// Regeneration stops once current mana reaches the maximum, and sync is called
					// only when mana actually changed. Players at full mana therefore cause no
					// sync.
					if (stats.getCurrentMana() < stats.getMaxMana()) {
						// +1 мана в секунду
						stats.setCurrentMana(stats.getCurrentMana() + 1.0f);
						WorkaComponents.STATS.sync(player);
					}
				});
			}
		});

		ServerPlayNetworking.registerGlobalReceiver(StatUpPayload.ID, (payload, ctx) -> {
			// The stat change is queued onto the server with execute, so the player's stats are
			// read and written there rather than inside the receiver callback.
			ctx.server().execute(() -> {
				var player = ctx.player();
				var stats = WorkaComponents.STATS.get(player);

				// Example: with 3 free points and "luck", luck rises by 1, free points drop to 2,
				// and the client is synced. With 0 free points the request changes nothing and
				// nothing is synced.
				if (stats.getFreePoints() > 0) {
					switch (payload.statType()) {
						case "strength" -> stats.setStrength(stats.getStrength() + 1);
						case "intelligence" -> stats.setIntelligence(stats.getIntelligence() + 1);
						case "agility" -> stats.setAgility(stats.getAgility() + 1);
						case "luck" -> stats.setLuck(stats.getLuck() + 1);
						case "endurance" -> stats.setEndurance(stats.getEndurance() + 1);
					}
					stats.setFreePoints(stats.getFreePoints() - 1);
					WorkaComponents.STATS.sync(player);
				}
			});
		});
	}
}
