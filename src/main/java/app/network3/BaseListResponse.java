package app.network3;

import java.util.List;

/**
 * Envelope of every list reply: {"success", "code", "message", "data": [...]}.
 */
public class BaseListResponse<T> extends BaseResponse<List<T>> {
}
