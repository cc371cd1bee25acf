// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> handlers = new ArrayList<>(); // {target or null, method}

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
                handlers.add(new Object[] { isClass ? null : target, method });
    }

    /**
     * Calls all matching handlers in registration order, canceled or not; Forge sorts them by
     * priority and skips canceled events.
     */
    public boolean post(Event event) {
        try {
            for (Object[] handler : handlers)
                if (((Method) handler[1]).getParameterTypes()[0].isInstance(event))
                    ((Method) handler[1]).invoke(handler[0], event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return event.isCanceled();
    }
}
