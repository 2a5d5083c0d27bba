/*
 * Declares an empty package-private class that holds no fields or methods.
 */
package com.valritor.shadows;

class bb_scene{

}
