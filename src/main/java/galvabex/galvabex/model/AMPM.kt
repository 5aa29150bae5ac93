/*
 * Enumerates the two halves of a twelve-hour clock, AM and PM.
 */
package galvabex.galvabex.model

enum class AMPM {

    AM, PM
}
