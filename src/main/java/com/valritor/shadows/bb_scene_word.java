/*
 * Declares an empty class with no fields or methods.
 */
package com.valritor.shadows;

class bb_scene_word{
}
