package com.hl.shadow.logger
