package unnamed;

/** 必须权限检查结束 */
public class PermissionPassedEvent extends BaseEvent {
}
