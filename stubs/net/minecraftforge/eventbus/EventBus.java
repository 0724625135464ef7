// Stand-in for Forge 31, the host: not the game.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Object> targets = new ArrayList<>();

	public void register(Object target) {
		targets.add(target);
	}

	// Calls each @SubscribeEvent method whose parameter is the event's class; for a registry event,
	// only where its type argument is that registry's type.
	public void post(Object event) {
		// Exact parameter class only here; Forge's bus also delivers events of subclasses.
		for (Object target : targets)
			for (Method method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()
						&& (!(event instanceof RegistryEvent.Register) || ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).getRegistry().getRegistrySuperType()))
					try {
						method.invoke(target, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new IllegalStateException("listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
					}
	}
}
