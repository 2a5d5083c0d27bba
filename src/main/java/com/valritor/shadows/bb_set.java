/*
 * Declares an empty placeholder class in the game's package.
 */
package com.valritor.shadows;

class bb_set
{
}
