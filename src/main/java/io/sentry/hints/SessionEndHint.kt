package io.sentry.hints

class SessionEndHint
