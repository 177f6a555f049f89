/*
 * Empty public class declaring no fields, constructors or methods.
 */
package app.shim.ext;

public class ShimHolder {
    
}
