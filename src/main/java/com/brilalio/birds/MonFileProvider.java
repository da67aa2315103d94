/*
 * Inherits all its behaviour from the support FileProvider and adds none.
 */
package com.brilalio.birds;

import android.support.v4.content.FileProvider;

public class MonFileProvider extends FileProvider {}
