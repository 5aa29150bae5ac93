package galvabex.galvabex.receiver

/**
 * Declares no supertype, constructor parameters or members.
 */
class AlarmReceiverrrr
