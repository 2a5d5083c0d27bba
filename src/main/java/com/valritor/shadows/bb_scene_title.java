/*
 * Declares an empty, package-private class with no members.
 */
package com.valritor.shadows;

class bb_scene_title {}
