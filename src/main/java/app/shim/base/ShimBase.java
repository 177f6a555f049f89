/*
 * Empty public class with no fields or methods of its own.
 */
package app.shim.base;

public class ShimBase {
    
}
