package common

/** A request for permissions that a screen asks the member for. */
class PermissionRequest
