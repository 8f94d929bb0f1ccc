package app.velrerel;

/**
 * The screen that hosts the car-sound fragments; MainScreen_Activity implements it and hands
 * itself to its fragments and their items.
 */
public interface VelreRelHost {
}
