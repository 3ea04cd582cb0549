/*
 * Rewrites a player's inventory so that a budget taken from field_7520 decides what stays. A first
 * pass empties vanishing items and wears soulbound damageable items but keeps them. It also drops
 * unpriced items and collects priced gear and materials as candidates. A second pass spends the
 * budget on candidates from the highest unit price down. Gear is kept or dropped whole, while a
 * material stack is split so that only the units the budget covers stay.
 */
package velretra.keepinvelse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public final class DeathHandler {

	private DeathHandler() {}

	public static void handle(class_1657 player) {
		Config cfg = Config.get();
		class_1661 inv = player.method_31548();

		// Budget in tenths of a level
		int budget = Math.max(0, player.field_7520) * 10;

		player.method_41329();

		List<KeepCandidate> candidates = new ArrayList<>();
		int size = inv.method_5439();
		for (int slot = 0; slot < size; slot++) {
			class_1799 stack = inv.method_5438(slot);
			if (stack.method_7960()) continue;

			EnchantData ench = readEnchants(stack);

			// Vanishing is checked first, so such an item is removed even if it is also soulbound.
			if (ench.vanishing) {
				inv.method_5447(slot, class_1799.field_8037);
				continue;
			}

			if (stack.method_7963()) {
				if (ench.soulbound) {
					// Wear shrinks with each unbreaking level. With the defaults it is 0.25 - 0.05
					// * level, so level 3 gives 0.10, and level 5 or more gives zero or less,
					// which applyDurability treats as no wear.
					applyDurability(stack, cfg.soulboundBaseFraction() - cfg.soulboundPerUnbreakingFraction() * ench.unbreaking);
				} else {
					Integer gearCost = GearValues.value(stack.method_7909());
					if (gearCost != null) {
						candidates.add(new KeepCandidate(slot, gearCost, true));
					} else {
						// Unpriced damageable items are worn, dropped, and then cleared from their
						// slot, so the dropped copy is the only one.
						applyDurability(stack, cfg.nonSoulboundFraction());
						player.method_7328(stack, true);
						inv.method_5447(slot, class_1799.field_8037);
					}
				}
			} else {
				Integer value = Valuables.value(stack.method_7909());
				if (value != null) {
					candidates.add(new KeepCandidate(slot, value, false));
				} else {
					player.method_7328(stack, true);
					inv.method_5447(slot, class_1799.field_8037);
				}
			}
		}

		// Prices are per item, not per stack. With the defaults, a single diamond at 50 is served
		// before 64 iron at 5 each, and the stable sort keeps equal prices in slot order.
		candidates.sort(Comparator.comparingInt((KeepCandidate c) -> c.value).reversed());

		for (KeepCandidate c : candidates) {
			class_1799 stack = inv.method_5438(c.slot);
			if (stack.method_7960()) continue;

			// Gear is worn whether it is kept or dropped, and it is all-or-nothing. A piece priced
			// 400 against a budget of 300 is dropped, and the 300 stays for cheaper candidates.
			if (c.gear) {
				applyDurability(stack, cfg.nonSoulboundFraction());
				if (budget >= c.value) {
					budget -= c.value;
				} else {
					player.method_7328(stack, true);
					inv.method_5447(c.slot, class_1799.field_8037);
				}
				continue;
			}

			int count = stack.method_7947();
			// A material priced at zero costs nothing to keep
			int affordable = c.value > 0 ? budget / c.value : count;
			// Example: with a budget of 120, a price of 50 and a count of 5, affordable is 2, so 2
			// are kept, 3 drop, and the budget falls to 20.
			int keep = Math.min(count, affordable);
			int dropCount = count - keep;

			if (dropCount > 0) {
				class_1799 dropStack = stack.method_7972();
				dropStack.method_7939(dropCount);
				player.method_7328(dropStack, true);
			}
			// keep is zero when the budget is below one unit's price; the whole stack was dropped
			// above, so the slot is emptied.
			if (keep <= 0) {
				inv.method_5447(c.slot, class_1799.field_8037);
			} else {
				stack.method_7939(keep);
				budget -= keep * c.value;
			}
		}
	}

	/**
	 * Adds floor(max * fraction) damage but caps it at max - 1, so the item is worn down without
	 * ever breaking.
	 */
	private static void applyDurability(class_1799 stack, double fraction) {
		int max = stack.method_7936();
		if (max <= 0 || fraction <= 0) return;
		int penalty = (int) Math.floor(max * fraction);
		if (penalty <= 0) return;
		// Example: with max 250 and fraction 0.5 the penalty is 125, and an existing damage of 200
		// gives 325, which is capped at 249.
		int newDamage = Math.min(stack.method_7919() + penalty, max - 1);
		stack.method_7974(Math.max(0, newDamage));
	}

	private static EnchantData readEnchants(class_1799 stack) {
		class_9304 enchantments =
				stack.method_58695(class_9334.field_49633, class_9304.field_49385);
		boolean soulbound = false;
		boolean vanishing = false;
		int unbreaking = 0;
		// Only the three matched enchantments are read and the rest are ignored.
		for (class_6880<class_1887> holder : enchantments.method_57534()) {
			if (holder.method_40225(KeepInventoryElse.SOULBOUND)) {
				soulbound = true;
			} else if (holder.method_40225(class_1893.field_9119)) {
				unbreaking = enchantments.method_57536(holder);
			} else if (holder.method_40225(class_1893.field_9109)) {
				vanishing = true;
			}
		}
		return new EnchantData(soulbound, unbreaking, vanishing);
	}

	private record EnchantData(boolean soulbound, int unbreaking, boolean vanishing) {}

	/**
	 * value uses the same tenths as the budget, and gear tells the second pass to keep or drop the
	 * stack whole.
	 */
	private record KeepCandidate(int slot, int value, boolean gear) {}
}
