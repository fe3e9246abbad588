// Stand-in for Minecraft's GoalSelector: runs, by priority, the goals that can start and whose controls are free.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class class_1355 {
	private final List<class_4135> goals = new ArrayList<>();
	private final Map<class_1352.class_4134, class_4135> taken = new EnumMap<>(class_1352.class_4134.class);

	public void method_6277(int priority, class_1352 goal) { goals.add(new class_4135(priority, goal)); goals.sort(Comparator.comparingInt(class_4135::method_19057)); }
	public List<class_4135> method_35115() { return goals; }

	public void method_6275() {
		for (class_4135 g : goals) if (g.running && !g.goal.method_6266()) g.stop();
		taken.values().removeIf(g -> !g.running);
		for (class_4135 g : goals) {
			if (g.running) continue;
			// Unlike the game, no control can be disabled, and any running goal gives way to one
			// of higher priority.
			boolean free = g.goal.method_6271().stream().allMatch(c -> !taken.containsKey(c) || taken.get(c).priority > g.priority);
			if (free && g.goal.method_6264()) {
				for (class_1352.class_4134 c : g.goal.method_6271()) { class_4135 old = taken.get(c); if (old != null) old.stop(); taken.put(c, g); }
				g.running = true;
				g.goal.method_6269();
			}
		}
		for (class_4135 g : goals) if (g.running) g.goal.method_6268();
	}
	// The ticks between full ones: only the running goals that ask to run every tick (method_38846) tick.
	public void tickEveryTickGoals() { for (class_4135 g : goals) if (g.running && g.goal.method_38846()) g.goal.method_6268(); }

	// PrioritizedGoal: a goal with its priority and whether it runs.
	public static class class_4135 {
		private final int priority;
		private final class_1352 goal;
		private boolean running;

		class_4135(int priority, class_1352 goal) { this.priority = priority; this.goal = goal; }

		public int method_19057() { return priority; }
		public class_1352 method_19058() { return goal; }
		void stop() { running = false; goal.method_6270(); }
	}
}
