package org.anddev.andengine.extension.physics.box2d;

/** Stand-in for AndEngine's Box2D extension PhysicsWorld: no world is simulated here. */
public class PhysicsWorld {
}
