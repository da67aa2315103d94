/*
 * Declares an empty public class that has no fields or methods.
 */
package com.brilalio.birds.views.mission;

public class ObservateurFormActivity_$$ExternalSynthetic0 {
}
