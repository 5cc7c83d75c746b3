// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {

	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/**
	 * Registration order, ignoring priority; Bukkit sorts handlers by priority.
	 */
	public void callEvent(Event event) {
		for (Method method : handlers.keySet()) {
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handlers.get(method), event);
				} catch (ReflectiveOperationException e) {
					System.out.println("Could not pass event: " + e.getCause());
				}
			}
		}
	}
}
