package unnamed;

/** EventBus 事件基类 */
public class BaseEvent {
}
