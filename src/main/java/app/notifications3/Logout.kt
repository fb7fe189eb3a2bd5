/*
 * Single-instance event with no payload; receivers match it by type.
 */
package app.notifications3

data object Logout : Event()
