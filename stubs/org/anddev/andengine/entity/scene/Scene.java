package org.anddev.andengine.entity.scene;

import org.anddev.andengine.entity.Entity;

/** Stand-in for AndEngine's Scene (GLES1): the root entity that the engine updates. */
public class Scene extends Entity {
}
