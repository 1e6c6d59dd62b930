package authmapper

/**
 * Registration's mapper, handed to its use case by the component graph; nothing reads from it yet.
 */
class SyncMapper
