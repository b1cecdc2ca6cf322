// Stand-in for Bukkit's PluginManager: hands each event to the @EventHandler methods registered for its type.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<>();
	private final List<Method> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Public methods only; Bukkit finds private handlers too.
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				listeners.add(listener);
				handlers.add(m);
			}
		}
	}

	// a handler that throws is logged and shown on the console, and the others still get the event
	public void callEvent(Event event) {
		// Registration order; Bukkit sorts by priority.
		for (int i = 0; i < handlers.size(); i++) {
			if (handlers.get(i).getParameterTypes()[0].isInstance(event)) {
				try {
					handlers.get(i).invoke(listeners.get(i), event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					Throwable cause = e.getCause() == null ? e : e.getCause();
					String failure = "Could not pass event " + event.getClass().getSimpleName() + " to " + listeners.get(i).getClass().getName();
					Bukkit.getLogger().log(Level.SEVERE, failure, cause);
					Bukkit.getServer().show(failure + ": " + cause);
				}
			}
		}
	}
}
