/*
 * Holds two nullable values: an x_2 first and a c0_2 second.
 */
package app.util

import vf.c0_2
import vf.x_2

class Pair2(val first: x_2?, val second: c0_2?)
