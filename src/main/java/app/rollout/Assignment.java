package app.rollout;

/**
 * Base type of RolloutAssignment: equals accepts any Assignment. The callers use no members of
 * it.
 */
public abstract class Assignment {
}
