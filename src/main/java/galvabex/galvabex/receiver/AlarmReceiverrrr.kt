/*
 * Declares an empty class with no constructor parameters or members.
 */
package galvabex.galvabex.receiver

class AlarmReceiverrrr
