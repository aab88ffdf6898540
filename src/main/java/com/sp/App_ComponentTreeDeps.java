/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.sp;

public final class App_ComponentTreeDeps {
}
